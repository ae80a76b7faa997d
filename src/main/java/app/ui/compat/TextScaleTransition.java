/*
 * Transition that animates a `TextView`'s scale between two scenes. Start and end capture both
 * record `scaleX` under one key. `createAnimator` reads both values, defaulting to 1.0 when a
 * value is absent. It returns no animator when the values are equal. Otherwise it returns a float
 * animator that writes each frame's value to both axes of the end view.
 */
package app.ui.compat;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

public class TextScaleTransition extends Transition {
  
  @Override
  public void captureStartValues(TransitionValues startValues) {
    captureScale(startValues);
  }
  
  @Override
  public void captureEndValues(TransitionValues endValues) {
    captureScale(endValues);
  }
  
  public final void captureScale(TransitionValues transitionValues) {
    View view = transitionValues.view;
    if (view instanceof TextView){
      TextView textView = (TextView) view;
      // Only `scaleX` is captured; the animator applies the same value to X and Y, so the two axes
      // end up equal.
      transitionValues.values.put("android:textscale:scale", textView.getScaleX());
    }
  }
  
  
  @Nullable
  @Override
  public Animator createAnimator(@NonNull ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
    ValueAnimator animator = null;
    if (startValues != null && endValues != null
      && startValues.view instanceof TextView
      && endValues.view instanceof TextView) {
      final TextView textView = (TextView) endValues.view;
      Map<String, Object> startValuesMap = startValues.values;
      Map<String, Object> endValuesMap = endValues.values;
      // 1.0 is the fallback scale used when a key was not captured.
      float startSize = 1.0f;
      float endSize = 1.0f;
      
      if (startValuesMap.get("android:textscale:scale"
      ) != null) {
        startSize = (float) startValuesMap.get("android:textscale:scale"
        );
      }
      
      if (endValuesMap.get("android:textscale:scale"
      ) != null) {
        endSize = (float) endValuesMap.get("android:textscale:scale"
        );
      }
      
      // For example, 1.0 to 1.0 returns null and nothing animates, while 1.0 to 1.5 builds an
      // animator that sweeps from 1.0 up to 1.5.
      if (startSize == endSize) {
        return null;
      } else {
        animator = ValueAnimator.ofFloat(startSize, endSize);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator animation) {
            // Only the end view is updated, because the end scene holds the view that is shown
            // after the transition.
            float value = (float) animation.getAnimatedValue();
            textView.setScaleX(value);
            textView.setScaleY(value);
          }
        }
        );
      }
    }
    return animator;
  }
}
