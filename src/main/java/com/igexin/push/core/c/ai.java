/*
 * a() passes the inherited d, code 48 and f.B unchanged to h.a().a.
 */
package com.igexin.push.core.c;

class ai extends com.igexin.push.b.d {
    final h a;

    ai(h owner) {
        this.a = owner;
    }

    @Override
    public void a() {
        h.a().a(d, 48, com.igexin.push.core.f.B);
    }
}
