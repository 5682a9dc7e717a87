/*
 * Overrides method a of u to move a reader's state field i. A reader of type h goes to its o()
 * method. Otherwise a zero state is first replaced by the result of a.access$3200. Then 13 becomes
 * 9, 12 becomes 8 and 14 becomes 10, and any other state throws.
 */
package com.google.gson.jpush.c;

import com.google.gson.jpush.a.a.h;
import com.google.gson.jpush.a.u;

final class NameToValueAccess extends u
{
  private static final String[] messages;

  // XOR-decodes the obfuscated message strings
  static
  {
    String[] encoded = { "", "", "", "" };
    String[] decoded = new String[encoded.length];
    for (int n = 0; n < encoded.length; n++)
    {
      char[] chars = encoded[n].toCharArray();
      for (int j = 0; j < chars.length; j++)
      {
        int k;
        // The XOR key repeats every five characters by position j, so characters 0 and 5 share a
        // key.
        switch (j % 5)
        {
        case 0:
          k = 5;
          break;
        case 1:
          k = 87;
          break;
        case 2:
          k = 32;
          break;
        case 3:
          k = 97;
          break;
        default:
          k = 89;
          break;
        }
        chars[j] = (char)(k ^ chars[j]);
      }
      decoded[n] = new String(chars).intern();
    }
    messages = decoded;
  }

  @Override
  public final void a(a reader)
  {
    int i;
    if ((reader instanceof h))
    {
      ((h)reader).o();
      return;
    }
    i = reader.i;
    if (i == 0)
      i = a.access$3200(reader);
    if (i == 13)
    {
      reader.i = 9;
      return;
    }
    if (i == 12)
    {
      reader.i = 8;
      return;
    }
    if (i == 14)
    {
      reader.i = 10;
      return;
    }
    // The message alternates messages entries 3, 0, 2 and 1 with values read from the reader.
    throw new IllegalStateException(messages[3] + reader.f() + messages[0] + a.access$3300(reader) + messages[2] + reader.u() + messages[1] + reader.q());
  }
}
