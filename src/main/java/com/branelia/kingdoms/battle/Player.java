/*
 * Holds the profile fields a player edits, each set once by the constructor and only read back
 * through getters.
 */
package com.branelia.kingdoms.battle;

/**
 * The profile a player edits: portrait (the picture's bytes in Base64), province, name, gender,
 * birthday and signature.
 */
public final class Player {
    private final String image;
    /**
     * The numeric fields are boxed Integer rather than int, so each can be null.
     */
    private final Integer province;
    private final String nick;
    private final Integer gender;
    private final Integer birthday;
    private final String sign;

    /**
     * Each argument is stored as given, with no checks, so a null passes straight through to its
     * getter.
     */
    public Player(String image, Integer province, String nick, Integer gender, Integer birthday, String sign) {
        this.image = image;
        this.province = province;
        this.nick = nick;
        this.gender = gender;
        this.birthday = birthday;
        this.sign = sign;
    }

    public String getImage() {
        return image;
    }

    public Integer getProvince() {
        return province;
    }

    public String getNick() {
        return nick;
    }

    public Integer getGender() {
        return gender;
    }

    public Integer getBirthday() {
        return birthday;
    }

    public String getSign() {
        return sign;
    }
}
