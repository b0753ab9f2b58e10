/*
 * Minimal toolbar contract that only supplies the root view to place on screen.
 */
package com.vellalor.legwork_new.widget.toolbar;

import android.view.View;

public interface BaseIToolBarView {

    View getToolBarView();
}
