package unnamed;

public final class OrientedSizeNode extends xr0 implements ni0, vg1 {
    public pe1 state;
    public boolean vertical;

    /**
     * Passes Integer.MAX_VALUE when vertical is false and size otherwise. p does the same, while S
     * and g do the reverse.
     */
    @Override
    public final int C(ip0 scope, tq0 measurable, int size) {
        return measurable.e0(!this.vertical ? Integer.MAX_VALUE : size);
    }

    @Override
    public final int S(ip0 scope, tq0 measurable, int size) {
        return measurable.U(this.vertical ? Integer.MAX_VALUE : size);
    }

    @Override
    public final zq0 e(ar0 measureScope, tq0 measurable, long constraints) {
        mf0.i(constraints, this.vertical ? bz0.Vertical : bz0.Horizontal);
        int heightLimit = this.vertical ? Integer.MAX_VALUE : xq.g(constraints);
        // The scroll axis gets an unbounded maximum, so the placeable may be larger than the
        // constraints. The two checks below clamp the reported size.
        y31 placeable = measurable.e(xq.a(constraints, 0, this.vertical ? xq.h(constraints) : Integer.MAX_VALUE, 0, heightLimit, 5));
        int width = placeable.e;
        int maxWidth = xq.h(constraints);
        if(width > maxWidth) {
            width = maxWidth;
        }

        int height = placeable.f;
        int maxHeight = xq.g(constraints);
        if(height > maxHeight) {
            height = maxHeight;
        }

        // Part of the content that does not fit along the scroll axis
        int range = placeable.f - height;
        // Overflow along the axis. For example, content 1500 high with a maximum of 1000 gives a
        // range of 500.
        int horizontalRange = placeable.e - width;
        if(!this.vertical) {
            range = horizontalRange;
        }

        pe1 state = this.state;
        v01 maxValue = state.f;
        v01 value = state.a;
        // maxValue takes the new range before value is clamped against it.
        maxValue.h(range);
        jj1 previous = up.y();
        r70 observer;
        if(previous != null) {
            observer = previous.e();
        }
        else {
            observer = null;
        }

        // up.U in the finally block runs even if h throws, so previous is restored.
        jj1 current = up.O(previous);
        try {
            // Keeps value at or below range after the content shrinks. For example, 800 with a new
            // range of 500 becomes 500.
            if(value.g() > range) {
                value.h(range);
            }
        }
        finally {
            up.U(previous, current, observer);
        }

        this.state.b.h((this.vertical ? height : width));
        this.state.c.h((this.vertical ? placeable.f : placeable.e));
        this.state.d.setValue(Boolean.FALSE);
        a81 placement = new a81(((byte)1), range, this, placeable);
        return measureScope.h0(width, height, b20.e, placement);
    }

    @Override
    public final int g(ip0 scope, tq0 measurable, int size) {
        return measurable.b0(this.vertical ? Integer.MAX_VALUE : size);
    }

    /**
     * The same range pair is registered under bh1.w when vertical and under bh1.v otherwise, never
     * both.
     */
    @Override
    public final void i0(fh1 config) {
        ch1.e(config);
        fe1 axisRange = new fe1(new je1(this, (byte) 0), new je1(this, (byte) 1));
        if(this.vertical) {
            bh1.w.getClass();
            config.a(bh1.w, axisRange);
            return;
        }

        bh1.v.getClass();
        config.a(bh1.v, axisRange);
    }

    @Override
    public final int p(ip0 scope, tq0 measurable, int size) {
        return measurable.g(!this.vertical ? Integer.MAX_VALUE : size);
    }
}
