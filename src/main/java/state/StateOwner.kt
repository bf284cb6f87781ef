package state

/**
 * Owner of entries that each keep their position in it.
 */
class StateOwner {
    /**
     * One entry; index is its position, -1 when it has none.
     */
    class Entry(var index: Int)
}
