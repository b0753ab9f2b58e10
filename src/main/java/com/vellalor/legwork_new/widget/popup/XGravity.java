package com.vellalor.legwork_new.widget.popup;

/** Horizontal placement of a popup against its anchor view. */
public final class XGravity {
    public static final int CENTER = 0;
    /** Right edge of the popup on the anchor's left edge. */
    public static final int LEFT = 1;
    /** Left edge of the popup on the anchor's right edge. */
    public static final int RIGHT = 2;
    /**
     * Left edges together. BasePopup leaves x as given for this value.
     */
    public static final int ALIGN_LEFT = 3;
    /**
     * Right edges together.
     */
    public static final int ALIGN_RIGHT = 4;

    private XGravity() {
    }
}
