// Stand-in for MPAndroidChart (fork of 3.0.3): easing curves for chart animations.
package com.github.mikephil.charting.animation;

public class Easing {
    public interface EasingFunction {
        float getInterpolation(float input);
    }

    /**
     * The library's EasingOption also has sine, exponential, circular, elastic, back and bounce
     * curves; only these seven exist in this stub.
     */
    public enum EasingOption {
        Linear, EaseInQuad, EaseOutQuad, EaseInOutQuad, EaseInCubic, EaseOutCubic, EaseInOutCubic
    }

    public static EasingFunction getEasingFunctionFromOption(EasingOption easing) {
        switch (easing) {
            case EaseInQuad:
                return t -> t * t;
            case EaseOutQuad:
                return t -> -t * (t - 2f);
            case EaseInOutQuad:
                return t -> {
                    float p = t * 2f;
                    if (p < 1f) return 0.5f * p * p;
                    p -= 1f;
                    return -0.5f * (p * (p - 2f) - 1f);
                };
            case EaseInCubic:
                return t -> t * t * t;
            case EaseOutCubic:
                return t -> {
                    float p = t - 1f;
                    return p * p * p + 1f;
                };
            case EaseInOutCubic:
                return t -> {
                    float p = t * 2f;
                    if (p < 1f) return 0.5f * p * p * p;
                    p -= 2f;
                    return 0.5f * (p * p * p + 2f);
                };
            case Linear:
            default:
                return t -> t;
        }
    }
}
