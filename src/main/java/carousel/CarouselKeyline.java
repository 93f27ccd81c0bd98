/*
 * Gives the container bounds and start padding of a carousel layout manager, with mode deciding
 * which paddings count.
 */
package carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

import layout.OrientedHelper;

public final class CarouselKeyline extends OrientedHelper {

	public final int mode;
	public final CarouselLayoutManager layoutManager;

  public CarouselKeyline(int startOfItem, CarouselLayoutManager carouselStrategy, int mode) {
		super(startOfItem, null);
		  this.mode= mode;
		  this.layoutManager = carouselStrategy;
  }

	/**
	 * Mode 0 returns the full height; any other mode subtracts the bottom padding, so 800 - 24 =
	 * 776.
	 */
	public final int getContainerHeight() {
		switch (mode){
		    case 0:
		    return layoutManager.getHeight();
		    default:
		    return layoutManager.getHeight()-layoutManager.getPaddingBottom();
		}

  }

	/**
	 * Width splits the other way: mode 0 subtracts the right padding, so 1080 - 16 = 1064, and
	 * other modes return the full width.
	 */
	public final int getContainerWidth() {
		switch (mode) {
			case 0:
			return layoutManager.getWidth()-layoutManager.getPaddingRight();
			default:
			return layoutManager.getWidth();
		}
	}

	/**
	 * In mode 0 the inner switch takes case 0 and the result is 0. In other modes the result is
	 * getContainerWidth() when s() is true; otherwise the inner switch takes default and the
	 * result is 0.
	 */
	public final int getStartPadding() {
		int startPadding = 0;
		switch (this.mode) {
			case 0: {
				switch (mode) {
					case 0:
					break;
					default:
						startPadding = layoutManager.getPaddingTop();
					break;
				}
				return startPadding;
			}
			default: {
				if(layoutManager.s()){
					startPadding = getContainerWidth();
				} else {
					switch (mode) {
						case 0:
							startPadding = layoutManager.getPaddingLeft();
						break;
						default:
						break;
					}
				}
				return startPadding;
			}
		}
	}
}
