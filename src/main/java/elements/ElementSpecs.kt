package elements

// copyWith(spec, ..., mask) copies spec with the arguments given, except where mask has the
// property's bit set: that property keeps spec's value (bit 0 is id; the children's bit differs
// per kind).
private fun <T> Int.pick(bit: Int, kept: T, given: T) = if ((this and (1 shl bit)) != 0) kept else given

data class ContainerSpec(override val id: String?, val items: List<Element>?) : ElementSpec {
    companion object {
        @JvmStatic
        fun copyWith(spec: ContainerSpec, id: String?, items: List<Element>?, mask: Int) = ContainerSpec(
            mask.pick(0, spec.id, id), mask.pick(26, spec.items, items)
        )
    }
}

data class GridSpec(override val id: String?, val items: List<Element>?) : ElementSpec {
    companion object {
        @JvmStatic
        fun copyWith(spec: GridSpec, id: String?, items: List<Element>?, mask: Int) = GridSpec(
            mask.pick(0, spec.id, id), mask.pick(24, spec.items, items)
        )
    }
}

data class GallerySpec(override val id: String?, val items: List<Element>?) : ElementSpec {
    companion object {
        @JvmStatic
        fun copyWith(spec: GallerySpec, id: String?, items: List<Element>?, mask: Int) = GallerySpec(
            mask.pick(0, spec.id, id), mask.pick(20, spec.items, items)
        )
    }
}

data class PagerSpec(override val id: String?, val items: List<Element>?) : ElementSpec {
    companion object {
        @JvmStatic
        fun copyWith(spec: PagerSpec, id: String?, items: List<Element>?, mask: Int) = PagerSpec(
            mask.pick(0, spec.id, id), mask.pick(19, spec.items, items)
        )
    }
}

data class CustomSpec(override val id: String?, val items: List<Element>?) : ElementSpec {
    companion object {
        @JvmStatic
        fun copyWith(spec: CustomSpec, id: String?, items: List<Element>?, mask: Int) = CustomSpec(
            mask.pick(0, spec.id, id), mask.pick(16, spec.items, items)
        )
    }
}

/**
 * An element that shows one of its states; defaultStateId names the one shown first.
 */
data class StateSpec(override val id: String?, val defaultStateId: String?, val states: List<State>) : ElementSpec {
    data class State(
        val animationIn: Any?,
        val animationOut: Any?,
        val element: Element?,
        val stateId: String,
        val actions: List<Any>?
    )

    companion object {
        @JvmStatic
        fun copyWith(spec: StateSpec, id: String?, defaultStateId: String?, states: List<State>, mask: Int) = StateSpec(
            mask.pick(0, spec.id, id),
            mask.pick(1, spec.defaultStateId, defaultStateId),
            mask.pick(24, spec.states, states)
        )
    }
}

/**
 * Tabs: each item is a titled element with an action run when its tab is picked.
 */
data class TabsSpec(override val id: String?, val items: List<Item>) : ElementSpec {
    data class Item(val element: Element, val title: Any?, val action: Any?)

    companion object {
        @JvmStatic
        fun copyWith(spec: TabsSpec, id: String?, items: List<Item>, mask: Int) = TabsSpec(
            mask.pick(0, spec.id, id), mask.pick(16, spec.items, items)
        )
    }
}
