/*
 * a() passes d, code 13 and f.O without any conversion to h.a().a.
 */
package com.igexin.push.core.c;

class n extends com.igexin.push.b.d {
    final h a;

    n(h owner) {
        this.a = owner;
    }

    @Override
    public void a() {
        h.a().a(d, 13, com.igexin.push.core.f.O);
    }
}
