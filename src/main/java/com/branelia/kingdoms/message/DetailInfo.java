package com.branelia.kingdoms.message;

import com.a.a.h;
import com.a.a.l;
import com.a.a.o;
import com.a.a.p;
import com.a.a.v;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The tags are 10, 20, 40, 50 and 60, and number 30 is not used here.
 */
public final class DetailInfo implements o, v, Externalizable {
    static final DetailInfo instance = new DetailInfo();

    public static v getInstance() {
        return instance;
    }

    private Integer id; // tag: 10
    private String name; // tag: 20
    private Integer level; // tag: 40
    private Integer count; // tag: 50
    private DetailPayload detail; // tag: 60

    /**
     * Externalizable needs a public no-arg constructor.
     */
    public DetailInfo() {
    }

    public String a() {
        return DetailInfo.class.getName();
    }

    public void a(l input, Object object) throws IOException {
        DetailInfo info = (DetailInfo) object;

        for(int number = input.a(this); number != 0; number = input.a(this)) {
            switch(number) {
            case 10:
                info.id = input.f();
                break;
            case 20:
                info.name = input.h();
                break;
            case 40:
                info.level = input.f();
                break;
            case 50:
                info.count = input.f();
                break;
            case 60:
                // Passes the current detail rather than null, unlike the repeated list fields in
                // the other messages.
                info.detail = (DetailPayload) input.a(info.detail, DetailPayload.getInstance());
                break;
            default:
                input.a(number, this);
            }
        }

    }

    /**
     * Only non-null fields are written, in ascending tag order.
     */
    public void a(p output, Object object) throws IOException {
        DetailInfo info = (DetailInfo) object;
        if(info.id != null) {
            output.c(10, info.id, false);
        }

        if(info.name != null) {
            output.a(20, info.name, false);
        }

        if(info.level != null) {
            output.c(40, info.level, false);
        }

        if(info.count != null) {
            output.c(50, info.count, false);
        }

        if(info.detail != null) {
            output.a(60, info.detail, DetailPayload.getInstance(), false);
        }

    }

    public boolean a(Object object) {
        return true;
    }

    public Object b() {
        return new DetailInfo();
    }

    public v c() {
        return instance;
    }

    /**
     * An unset id reads as 0, so callers cannot tell it from an explicit 0.
     */
    public Integer getId() {
        return id == null ? 0 : id.intValue();
    }

    /**
     * An unset name reads as an empty string.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public Integer getCount() {
        return count == null ? 0 : count.intValue();
    }

    /**
     * When detail is unset, each call returns a new DetailPayload that is not stored, so changes
     * made to it are lost.
     */
    public DetailPayload getDetail() {
        return detail == null ? new DetailPayload() : detail;
    }

    public void readExternal(ObjectInput input) throws IOException {
        h.a(input, this, this);
    }

    public void writeExternal(ObjectOutput output) throws IOException {
        h.a(output, this, this);
    }
}
