package com.evvodex.landxs.utils;

import android.graphics.PointF;

public class BezierUtil {

    /**
     * 获取二阶贝塞尔曲线某点的坐标
     *
     * @param t  当前时间, 区间为[0,1]
     * @param p0 起始点
     * @param p1 控制点
     * @param p2 终点
     * @return 当前时间的位置点
     */
    public static PointF calculateBezierPointForQuadratic(float t, PointF p0, PointF p1, PointF p2) {
        PointF point = new PointF();
        // B(t) = (1-t)²p0 + 2t(1-t)p1 + t²p2. For example, t=0.5 gives 0.25·p0 + 0.5·p1 + 0.25·p2.
        // t is not clamped.
        float temp = 1 - t;
        point.x = temp * temp * p0.x + 2 * t * temp * p1.x + t * t * p2.x;
        point.y = temp * temp * p0.y + 2 * t * temp * p1.y + t * t * p2.y;
        return point;
    }
}
