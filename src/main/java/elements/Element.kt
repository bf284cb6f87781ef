package elements

/**
 * A node of a screen's element tree. Its spec holds its properties; the container kinds hold
 * child elements.
 */
sealed class Element {
    abstract val spec: ElementSpec

    fun value(): ElementSpec = spec

    data class Container(override val spec: ContainerSpec) : Element()
    data class Grid(override val spec: GridSpec) : Element()
    data class Gallery(override val spec: GallerySpec) : Element()
    data class Pager(override val spec: PagerSpec) : Element()
    data class State(override val spec: StateSpec) : Element()
    data class Tabs(override val spec: TabsSpec) : Element()
    data class Custom(override val spec: CustomSpec) : Element()
}

/**
 * Properties every element has.
 */
interface ElementSpec {
    val id: String?
}
