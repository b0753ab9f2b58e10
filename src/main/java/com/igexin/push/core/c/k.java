/*
 * Captures a long at construction. a() passes it as decimal text with code 21 to h.a().a.
 */
package com.igexin.push.core.c;

class k extends com.igexin.push.b.d {
    final h b;
    final long a;

    k(h owner, long value) {
        this.b = owner;
        this.a = value;
    }

    @Override
    public void a() {
        h.a().a(d, 21, String.valueOf(this.a));
    }
}
