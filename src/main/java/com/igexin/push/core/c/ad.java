/*
 * a() makes four calls in a fixed order. First come three h.a().a calls with codes 2, 1 and 20,
 * where the last two values are first passed through the owner's h. The owner's no-argument h() is
 * called last.
 */
package com.igexin.push.core.c;

class ad extends com.igexin.push.b.d {
    final h a;

    ad(h owner) {
        this.a = owner;
    }

    @Override
    public void a() {
        h instance = h.a();
        instance.a(d, 2, com.igexin.push.core.f.z);
        instance.a(d, 1, this.a.h(String.valueOf(com.igexin.push.core.f.r)));
        instance.a(d, 20, this.a.h(com.igexin.push.core.f.s));
        this.a.h();
    }
}
