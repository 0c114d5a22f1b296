/*
 * Plain bean for one promotion offer: an id, a count, a title, a price and an image, filled
 * through setters and read back unchanged.
 */
package com.branelia.kingdoms.battle;

public final class HeroPromotion {
    private int promotionId;
    private int count;
    private String title;
    private int price;
    private String image;
	
	public final int getPromotionId() {
		return promotionId;
	}
	public final void setTitle(String title) {
		this.title = title;
	}
	public final void setPromotionId(int promotionId) {
		this.promotionId = promotionId;
	}
	public final String getTitle() {
		return title;
	}
	public final void setImage(String image) {
		this.image = image;
	}
	public final void setCount(int count) {
		this.count = count;
	}
	public final int getCount() {
		return count;
	}
	public final void setPrice(int price) {
		this.price = price;
	}
	public final String getImage() {
		return image;
	}

	public final int getPrice() {
		return price;
	}
}
