package valvadex.ai_zainshakeel782.Opencv1;

/**
 * Remote 15 has no codes of its own and works as remote 14.
 */
public class remfrag15 extends remfrag14 {
}
