/*
 * Checks the JSON made for Person by an encoder set whose object encoder adds name, active, born
 * and age in that order; the expected strings follow that order. The second test's set, built with
 * h(true) and a String value encoder passed to m, expects an upper-cased name and no null age.
 */
package com.google.firebase.k.i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoderContext;

import java.util.Date;

import org.junit.Test;

public class d_2Test {
    static class Person {
        String name = "Ana";
        boolean active = true;
        /**
         * 86,400,000 ms is one day after the epoch, which the expected JSON shows as
         * 1970-01-02T00:00:00.000Z.
         */
        Date born = new Date(86_400_000L);
        Integer age;
    }

    private static d_2 encoders() {
        return new d_2().g(config -> config.registerEncoder(Person.class, (Person p, ObjectEncoderContext context) ->
                context.add("name", p.name).add("active", p.active).add("born", p.born).add("age", p.age)));
    }

    @Test
    public void encodesRegisteredObjectAndRejectsOthers() {
        assertEquals("{\"name\":\"Ana\",\"active\":true,\"born\":\"1970-01-02T00:00:00.000Z\",\"age\":null}",
                encoders().f().encode(new Person()));
        // StringBuilder has no encoder, so encoding it must throw with the class name in the
        // message.
        EncodingException e = assertThrows(EncodingException.class, () -> encoders().f().encode(new StringBuilder()));
        assertEquals("Couldn't find encoder for type java.lang.StringBuilder", e.getMessage());
    }

    @Test
    public void ignoresNullsAndLetsValueEncoderReplaceBuiltIn() {
        Person p = new Person();
        p.age = 30;
        d_2 encoders = encoders().h(true).m(String.class, (String s, ValueEncoderContext context) -> context.add(s.toUpperCase()));
        assertEquals("{\"name\":\"ANA\",\"active\":true,\"born\":\"1970-01-02T00:00:00.000Z\",\"age\":30}",
                encoders.f().encode(p));
        p.age = null;
        // With age null again, the whole 'age' entry, name included, is absent rather than written
        // as null.
        assertEquals("{\"name\":\"ANA\",\"active\":true,\"born\":\"1970-01-02T00:00:00.000Z\"}", encoders.f().encode(p));
    }
}
