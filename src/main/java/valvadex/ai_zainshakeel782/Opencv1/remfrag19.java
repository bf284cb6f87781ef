package valvadex.ai_zainshakeel782.Opencv1;

/**
 * Remote 19 has no codes of its own and works as remote 18.
 */
public class remfrag19 extends remfrag18 {
}
