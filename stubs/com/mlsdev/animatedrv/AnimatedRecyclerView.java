// Stand-in for AnimatedRecyclerView (com.mlsdev.animatedrv:library, served by no registry here): a RecyclerView built with a layout manager and a layout animation.
package com.mlsdev.animatedrv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A plain RecyclerView when inflated from XML. Built by Builder, it gets a LinearLayoutManager
 * with the given orientation and reverse flag, and the given layout animation with the given
 * duration, which runs when scheduleLayoutAnimation() is called.
 */
public class AnimatedRecyclerView extends RecyclerView {

    public AnimatedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class Builder {
        /** layoutManagerType 0, the linear layout manager: the only type the caller asks for. */
        private static final int LINEAR = 0;

        private final Context context;
        private int orientation = RecyclerView.VERTICAL;
        private int layoutManagerType = LINEAR;
        private int animation;
        private int animationDuration;
        private boolean reverse;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder layoutManagerType(int layoutManagerType) {
            this.layoutManagerType = layoutManagerType;
            return this;
        }

        /** A layoutAnimation resource; it must be set before build(). */
        public Builder animation(int animRes) {
            this.animation = animRes;
            return this;
        }

        public Builder animationDuration(int animationDuration) {
            this.animationDuration = animationDuration;
            return this;
        }

        public Builder reverse(boolean reverse) {
            this.reverse = reverse;
            return this;
        }

        public AnimatedRecyclerView build() {
            if (layoutManagerType != LINEAR) {
                throw new IllegalArgumentException("Only layoutManagerType 0 (linear) is made");
            }
            AnimatedRecyclerView view = new AnimatedRecyclerView(context, null);
            view.setLayoutManager(new LinearLayoutManager(context, orientation, reverse));
            LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, animation);
            controller.getAnimation().setDuration(animationDuration);
            view.setLayoutAnimation(controller);
            return view;
        }
    }
}
