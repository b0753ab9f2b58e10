package com.vellalor.legwork_new.widget.popup;

/**
 * A popup menu window, built with {@link #create()} and chained setters (see {@link BasePopup}).
 */
public class EasyPopup extends BasePopup<EasyPopup> {

    public static EasyPopup create() {
        // Each call gives a new popup with its own window.
        return new EasyPopup();
    }
}
