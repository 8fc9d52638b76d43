// Stand-in for the VPN SDK: a callback for a call that completes or fails; a is the no-op one.
package c.a.i.j;

import c.a.i.m.n;

public interface c_2 {
    c_2 a = new c_2() {
        @Override
        public void a(n error) {
        }

        @Override
        public void complete() {
        }
    };

    void a(n error);

    void complete();
}
