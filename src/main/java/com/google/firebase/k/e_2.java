package com.google.firebase.k;

import java.io.IOException;

/** What an object encoder writes its fields through. */
public interface e_2 {
  e_2 add(String name, Object value) throws IOException;
}
