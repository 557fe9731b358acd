package content;

import layers.Layer;

import player.Composition;
import player.CompositionLayer;

import shapes.Content;

/** A model that can build its drawable content. */
public interface ContentModel {
    /**
     * Called with the composition and layers that the built content belongs to.
     */
    Content createContent(Composition composition, CompositionLayer layer, Layer parentLayer);
}
