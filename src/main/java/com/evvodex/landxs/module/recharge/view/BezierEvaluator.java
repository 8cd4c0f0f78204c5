package com.evvodex.landxs.module.recharge.view;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

import com.evvodex.landxs.utils.BezierUtil;

/**
 * Moves a point along the quadratic Bezier curve from the start value to the end value, bent by
 * the control point given in the constructor.
 */
public class BezierEvaluator implements TypeEvaluator<PointF> {
    private final PointF controlPoint;

    public BezierEvaluator(PointF controlPoint) {
        this.controlPoint = controlPoint;
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        return BezierUtil.calculateBezierPointForQuadratic(fraction, startValue, controlPoint, endValue);
    }
}
