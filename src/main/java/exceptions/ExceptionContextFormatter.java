package exceptions;

import app.calendar.flows.Utils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Builds an exception message followed by its context entries.
 */
public final class ExceptionContextFormatter implements Serializable {
  /**
   * The context entries stored with the exception.
   */
  public final ArrayList contextItems = new ArrayList<>();

  /**
   * Builds the formatted exception message.
   *
   * @param rootMessage the original exception message
   * @return the formatted message string
   */
  public final String buildMessage(String rootMessage) {
    // 256 is only the starting capacity; the builder grows as needed.
    final StringBuilder buffer = new StringBuilder(256);

    // A null root adds nothing, so the output may begin with the context header.
    if (rootMessage != null) {
      buffer.append(rootMessage);
    }

    if (!contextItems.isEmpty()) {
      // The newline goes in only when text precedes the header, so there is no leading blank line.
      if (buffer.length() > 0) {
        buffer.append('\n');
      }
      buffer.append("Exception Context:\n");

      int counter = 0;
      for (final Object contextItem : contextItems) {
        Utils.assertNull(contextItem);
        // Entries are numbered from 1, so the first prints as "\t[1:".
        buffer.append("\t[").append(++counter).append(':');
        // each context entry is followed by a closing bracket and a newline
        buffer.append(contextItem).append("]\n");
      }
      buffer.append("---------------------------------");
    }

    return buffer.toString();
  }

}
