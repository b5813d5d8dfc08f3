/*
 * Splits a message into an ordered list of text and link parts, held in parsed. The constructor
 * first collapses runs of blank lines and splits on newlines. It then cuts each line around http
 * or https URLs found by urlPattern, trimming the text between them and dropping text that is
 * empty after trimming. Parts are Serializable holders with isLink set to 1 for URLs and 0 for
 * text.
 */
package app.coins;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MessageParser {

    public MessageParser(final String message) {

        // remove duplicate new line, might have duplicate new lines with spaces between them
        String input = message
                .replaceAll("\n{2,}", "\n\n")
                .replaceAll("\n +\n", "\n\n");

        parsed = new ParsedMessage();

        // break the message on new lines
        ArrayList lines = new ArrayList();
        // Splitting "a\n\nb" gives "a", "" and "b". The empty middle line yields no parts and is
        // kept as it is further down, so blank lines survive as empty text parts.
        String[] strParts = input.split(MessageParser.newlinePattern.pattern());
        for (String strPart : strParts) {
            MessagePart part = new MessagePart();
            part.text = strPart;
            part.isLink = 0;
            lines.add(part);
        }

        for (MessagePart part : (ArrayList<MessagePart>) lines) {
            ArrayList tmp = new ArrayList();

            // break the message on links
            Matcher m = MessageParser.urlPattern.matcher(part.text);
            // start marks where the unconsumed text begins. Each match takes the text from the
            // previous match's end up to this match's start.
            int start = 0;
            int end = 0;
            String str;
            while (m.find()) {
                end = m.start();
                str = part.text.substring(start, end).trim();
                String url = m.group();
                start = m.end();

                if (str.length() > 0) {
                    MessagePart tp = new MessagePart();
                    tp.text = str;
                    tp.isLink = 0;
                    tmp.add(tp);
                }

                MessagePart tp = new MessagePart();
                tp.text = url;
                tp.isLink = 1;
                tmp.add(tp);
            }

            str = part.text.substring(start).trim();
            if (str.length() > 0) {
                MessagePart tp = new MessagePart();
                tp.text = str;
                tp.isLink = 0;
                tmp.add(tp);
            }

            // add message parts
            if (tmp.size() > 0) {
                parsed.parts.addAll(tmp);
            } else {
                // A line with no link and only whitespace is added as its original, untrimmed
                // part.
                parsed.parts.add(part);
            }
        }
    }

    public static final Pattern urlPattern = Pattern.compile("https?:\\/\\/\\S+");
    public static final Pattern newlinePattern = Pattern.compile("\n");

    static {
        // compiled and discarded
        Pattern.compile("((^| )(?>" + urlPattern.pattern() + ")|" + newlinePattern + ")");
    }

    public ParsedMessage parsed;

    public static final class MessagePart implements Serializable {
        public String text;
        /**
         * Set to 1 for a URL part and 0 for text. No other values are assigned.
         */
        public int isLink;
    }

    public static final class ParsedMessage implements Serializable {
        public ArrayList parts;

        public ParsedMessage() {
            this.parts = new ArrayList();
        }
    }
}
