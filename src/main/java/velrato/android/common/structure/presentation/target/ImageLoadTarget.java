package velrato.android.common.structure.presentation.target;

/** A view that images are loaded into (a list row whose image the image loader fills). */
public interface ImageLoadTarget {
}
