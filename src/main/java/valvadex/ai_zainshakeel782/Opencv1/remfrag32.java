package valvadex.ai_zainshakeel782.Opencv1;

/**
 * Remote 32 has no codes of its own and works as remote 30.
 */
public class remfrag32 extends remfrag30 {
}
