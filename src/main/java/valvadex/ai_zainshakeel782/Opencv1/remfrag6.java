package valvadex.ai_zainshakeel782.Opencv1;

/**
 * Remote 6 has no codes of its own and works as remote 5.
 */
public class remfrag6 extends remfrag5 {
}
