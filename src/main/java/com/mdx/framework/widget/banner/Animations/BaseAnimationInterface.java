/*
 * Declares four callbacks, each given one page View, for animating the outgoing and incoming pages
 * of a slide.
 */
package com.mdx.framework.widget.banner.Animations;

import android.view.View;

/**
 * A Interface which handle Animation
 */
public interface BaseAnimationInterface {

    void onPrepareCurrentItemLeaveScreen(View current);

    public void onPrepareNextItemShowInScreen(View next);

    public void onCurrentItemDisappear(View view);

    public void onNextItemAppear(View view);

}
