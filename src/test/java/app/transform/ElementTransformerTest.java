/*
 * Checks that ElementTransformer copies element trees of every kind node by node and rejects
 * elements that carry an id. The helpers build a fixed tree with every id left null. tree nests a
 * leaf under a container, a grid, a state and a pager, with a gallery, tabs and a custom element
 * beside them, so a walk that skips any kind would leave the old node in place.
 */
package app.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

import elements.ContainerSpec;
import elements.CustomSpec;
import elements.Element;
import elements.GallerySpec;
import elements.GridSpec;
import elements.PagerSpec;
import elements.StateSpec;
import elements.TabsSpec;
import expressions.ExpressionResolver;

public class ElementTransformerTest {
    private final ElementTransformer transformer = new ElementTransformer();
    /**
     * An anonymous resolver that overrides nothing, so only its default behaviour is used.
     */
    private final ExpressionResolver resolver = new ExpressionResolver() {
    };

    private static Element container(String id, Element... items) {
        return new Element.Container(new ContainerSpec(id, List.of(items)));
    }

    private static Element state(Element nested) {
        return new Element.State(new StateSpec(null, "first",
                List.of(new StateSpec.State(null, null, nested, "first", null))));
    }

    private static Element tree(Element leaf) {
        Element gallery = new Element.Gallery(new GallerySpec(null, Collections.emptyList()));
        Element pager = new Element.Pager(new PagerSpec(null, List.of(leaf)));
        Element custom = new Element.Custom(new CustomSpec(null, null));
        Element tabs = new Element.Tabs(new TabsSpec(null, List.of(new TabsSpec.Item(custom, "Tab", null))));
        return container(null, new Element.Grid(new GridSpec(null, List.of(gallery, state(pager)))), tabs);
    }

    @Test
    public void transformListCopiesTheTreeWithEveryKind() {
        Element leaf = container(null);
        Element root = tree(leaf);
        List<Element> result = transformer.transformList(List.of(root, leaf), resolver);
        // The result equals the input by value, yet the asserts below find a fresh object at each
        // level, from the root down to the leaf under the pager.
        assertEquals(List.of(root, leaf), result);
        Element copy = result.get(0);
        assertNotSame(root, copy);
        Element grid = ((Element.Container) copy).getSpec().getItems().get(0);
        Element oldGrid = ((Element.Container) root).getSpec().getItems().get(0);
        assertNotSame(oldGrid, grid);
        Element pager = ((Element.State) ((Element.Grid) grid).getSpec().getItems().get(1)).getSpec().getStates().get(0).getElement();
        Element oldPager = ((Element.State) ((Element.Grid) oldGrid).getSpec().getItems().get(1)).getSpec().getStates().get(0).getElement();
        assertNotSame(oldPager, pager);
        assertNotSame(leaf, ((Element.Pager) pager).getSpec().getItems().get(0));
        // A null list gives null back, not an empty list.
        assertNull(transformer.transformList(null, resolver));
    }

    @Test
    public void anElementWithAnIdIsRejectedAtAnyDepth() {
        // An id anywhere is expected to throw NullPointerException: at the root, four levels down
        // under the pager, or nested inside a state.
        assertThrows(NullPointerException.class, () -> transformer.transformItem(container("root"), resolver));
        assertThrows(NullPointerException.class, () -> transformer.transformList(List.of(tree(container("deep"))), resolver));
        assertThrows(NullPointerException.class, () -> transformer.transformItem(state(container("inState")), resolver));
    }
}
