package com.google.firebase.k;

import java.io.IOException;

/** What a value encoder writes its value through. */
public interface g_2 {
  g_2 c(String value) throws IOException;

  g_2 d(boolean value) throws IOException;
}
