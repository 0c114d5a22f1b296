/*
 * A mutable holder filled through its setters. Until a setter runs, a field is null, 0 or false,
 * so a reader cannot tell an unset field from one set to that value.
 */
package com.branelia.kingdoms.battle;

import java.util.List;

/**
 * What a food supply shows of its owner: followers, food type and the owner.
 */
public final class FoodSummary {
    private List followers;
    private int foodType;
    private int userId;
    private String userName;
    private boolean editable;

    public List getFollowers() {
        return followers;
    }

    /**
     * Keeps the caller's raw list itself, not a copy. Later changes to that list show through
     * getFollowers, and the element type is not checked here.
     */
    public void setFollowers(List followers) {
        this.followers = followers;
    }

    public int getFoodType() {
        return foodType;
    }

    public void setFoodType(int foodType) {
        this.foodType = foodType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
