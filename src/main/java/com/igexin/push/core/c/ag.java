/*
 * a() passes code 2 with f.z, then calls util.f.e() only when util.f.c() returns null or a string
 * of at most five characters. For example, "abc" leads to the call and "abcdef" does not.
 */
package com.igexin.push.core.c;

class ag extends com.igexin.push.b.d {
    final h a;

    ag(h owner) {
        this.a = owner;
    }

    @Override
    public void a() {
        h.a().a(d, 2, com.igexin.push.core.f.z);
        String value = com.igexin.push.util.f.c();
        if (value == null || value.length() <= 5) {
            com.igexin.push.util.f.e();
        }
    }
}
