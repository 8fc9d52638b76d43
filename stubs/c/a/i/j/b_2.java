// Stand-in for the VPN SDK (no registry serves it): a callback that gets a result or an error.
package c.a.i.j;

import c.a.i.m.n;

public interface b_2<T> {
    void a(n error);

    void b(T result);
}
