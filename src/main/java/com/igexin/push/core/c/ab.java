/*
 * Stores a flag and a string. a() sends code 50 when the flag is true and 49 when it is false,
 * with the string first passed through the owner's h.
 */
package com.igexin.push.core.c;

class ab extends com.igexin.push.b.d {
    final h c;
    final boolean a;
    final String b;

    ab(h owner, boolean flag, String value) {
        this.c = owner;
        this.a = flag;
        this.b = value;
    }

    @Override
    public void a() {
        h.a().a(d, this.a ? 50 : 49, this.c.h(this.b));
    }
}
