/*
 * Writes an ItemList with protostuff and merges the bytes into a new ItemList, using each message
 * as its own schema. It checks that a null element is dropped and that the other items keep their
 * order, ids (even a negative one) and counts.
 */
package com.branelia.kingdoms.message;

import static org.junit.Assert.assertEquals;

import io.protostuff.LinkedBuffer;
import io.protostuff.ProtostuffIOUtil;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ItemListTest {
    /** A message with a repeated nested field survives the body encoding that requests and responses use. */
    @Test
    public void repeatedNestedItemsRoundTrip() throws Exception {
        // A null sits between two entries, and the second entry has the negative id -7.
        ItemList sent = new ItemList().setItems(Arrays.asList(
                new ItemEntry().setId(5).setCount(300), null, new ItemEntry().setId(-7).setCount(1)));
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        ProtostuffIOUtil.writeTo(body, sent, sent, LinkedBuffer.allocate());

        ItemList read = new ItemList();
        ProtostuffIOUtil.mergeFrom(body.toByteArray(), read, read);
        List items = read.getItems();
        // Only the two non-null entries come back.
        assertEquals(2, items.size());
        assertEquals(Integer.valueOf(5), ((ItemEntry) items.get(0)).getId());
        assertEquals(Integer.valueOf(300), ((ItemEntry) items.get(0)).getCount());
        assertEquals(Integer.valueOf(-7), ((ItemEntry) items.get(1)).getId());
        assertEquals(Integer.valueOf(1), ((ItemEntry) items.get(1)).getCount());
    }
}
