/*
 * Captures a long at construction. a() passes it as decimal text with code 51 to h.a().a.
 */
package com.igexin.push.core.c;

class l extends com.igexin.push.b.d {
    final h b;
    final long a;

    l(h owner, long value) {
        this.b = owner;
        this.a = value;
    }

    @Override
    public void a() {
        h.a().a(d, 51, String.valueOf(this.a));
    }
}
