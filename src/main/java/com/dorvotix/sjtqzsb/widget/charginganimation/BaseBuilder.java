/*
 * Common part of the charging animation builders: the colour every piece is drawn in and the
 * smoothing ratio its curves are built with (kept as strokeWidth, the name the pieces read). Each
 * subclass names itself as T so the shared setters chain into its own setters, and build() makes
 * its piece.
 */
package com.dorvotix.sjtqzsb.widget.charginganimation;

public abstract class BaseBuilder<T extends BaseBuilder<T>> {
    int color;
    float strokeWidth;

    @SuppressWarnings("unchecked")
    public T setColor(int color) {
        this.color = color;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setRatio(float ratio) {
        this.strokeWidth = ratio;
        return (T) this;
    }

    public abstract Object build();
}
