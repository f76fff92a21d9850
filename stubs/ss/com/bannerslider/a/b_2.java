// Stand-in for the banner slider library's adapter base (not served by any registry here):
// a() is the number of slides, a(position, slide) binds one slide.
package ss.com.bannerslider.a;

import ss.com.bannerslider.d.a_2;

public abstract class b_2 {

    public abstract int a();

    public abstract void a(int position, a_2 slide);
}
