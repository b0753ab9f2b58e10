/*
 * a() passes the inherited d, code 46 and f.A unchanged to h.a().a.
 */
package com.igexin.push.core.c;

class ah extends com.igexin.push.b.d {
    final h a;

    ah(h owner) {
        this.a = owner;
    }

    @Override
    public void a() {
        h.a().a(d, 46, com.igexin.push.core.f.A);
    }
}
