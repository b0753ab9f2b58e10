package com.igexin.push.core.c;

class r extends com.igexin.push.b.d {
    final h a;

    r(h owner) {
        this.a = owner;
    }

    @Override
    public void a() {
        h.a().a(d, 18, String.valueOf(com.igexin.push.core.f.U));
    }
}
