package valvadex.ai_zainshakeel782.Opencv1;

/**
 * Remote 31 has no codes of its own and works as remote 30.
 */
public class remfrag31 extends remfrag30 {
}
