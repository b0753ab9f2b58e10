// Stand-in for Fragmentation's ISupportFragment (me.yokeyword:fragmentation, not served): the
// hooks a fragment gets from SupportFragment.
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {
    void onLazyInitView(Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    void onEnterAnimationEnd(Bundle savedInstanceState);

    boolean onBackPressedSupport();
}
