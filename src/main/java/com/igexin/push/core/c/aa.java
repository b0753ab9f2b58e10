/*
 * When a() runs, it passes the inherited d, the code 40 and the captured flag as "true" or "false"
 * to h.a().a.
 */
package com.igexin.push.core.c;

class aa extends com.igexin.push.b.d {
    final h b;
    final boolean a;

    aa(h owner, boolean flag) {
        this.b = owner;
        this.a = flag;
    }

    @Override
    public void a() {
        h.a().a(d, 40, String.valueOf(this.a));
    }
}
