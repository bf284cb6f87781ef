/*
 * Stand-in for a premium-helper library coroutine that works on a (an a_2); its work is not
 * served, so it does nothing.
 */
package q6

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class m_2(val a: a_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
