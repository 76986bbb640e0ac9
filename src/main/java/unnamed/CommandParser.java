/*
 * Turns the "name" string of a JSON object into a list of typed commands, and acts on one kind of
 * command. parseCommands splits the string on semicolons and gives each segment an action type by
 * fixed prefix. It drops segments of type 1 and parses any parenthesised, quote-delimited
 * arguments into args. handleTidCommand takes one parsed command and, when it is a three-argument
 * "tid" command, saves the other two arguments in the TidStore of the application context.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public final class CommandParser {
    /**
     * The action type matched for this command; parseCommands never stores 1, which marks an
     * unmatched segment.
     */
    public int type;
    /**
     * The arguments between the first '(' and the last ')', or null when the segment has no such
     * pair.
     */
    public String[] args;

    public static ArrayList parseCommands(final JSONObject jsonObject) {
        final ArrayList<CommandParser> list = new ArrayList<CommandParser>();
        int n;
        if (jsonObject != null) {
            // A null object, or a missing or empty "name", gives an empty list rather than null.
            final String optString = jsonObject.optString("name", "");
            String[] split;
            if (!TextUtils.isEmpty((CharSequence)optString)) {
                split = optString.split(";");
                n = split.length;
            }
            else {
                split = null;
                n = 0;
            }
            for (int i = 0; i < n; ++i) {
                final String s = split[i];
                int actionType;
                // Finds the first action type whose prefix starts the command; 1 when none does.
                matched: {
                    if (!TextUtils.isEmpty((CharSequence)s)) {
                        final int[] actionTypes = ActionUtil.getActionTypes(7);
                        for (int length = actionTypes.length, j = 0; j < length; ++j) {
                            actionType = actionTypes[j];
                            String s2 = null;
                            switch (actionType) {
                                default: {
                                    throw null;
                                }
                                case 7: {
                                    s2 = "js://localWebPay";
                                    break;
                                }
                                case 6: {
                                    s2 = "loc:exit";
                                    break;
                                }
                                case 5: {
                                    s2 = "loc:setResult";
                                    break;
                                }
                                case 4: {
                                    s2 = "loc:openweb";
                                    break;
                                }
                                case 3: {
                                    s2 = "js://update";
                                    break;
                                }
                                case 2: {
                                    s2 = "js://wappay";
                                    break;
                                }
                                case 1: {
                                    s2 = "none";
                                    break;
                                }
                            }
                            if (s.startsWith(s2)) {
                                break matched;
                            }
                        }
                    }
                    actionType = 1;
                }
                // Segments of type 1 produce no command: those that start with "none", are empty,
                // or match no prefix.
                if (actionType != 1) {
                    final String parserCommand = split[i];
                    final CommandParser object = new CommandParser();
                    object.type = actionType;
                    final ArrayList<String> parameters = new ArrayList<String>();
                    final int index = parserCommand.indexOf(40);
                    final int n2 = parserCommand.lastIndexOf(41);
                    String[] attrValueToArray;
                    // Both brackets must exist and ')' must come after '('; "loc:exit)(" gets null
                    // args.
                    if (index != -1 && n2 != -1 && n2 > index) {
                        // For "loc:setResult('tid', 'k1', 'v1')" the inner text splits on
                        // quote-comma-quote with optional spaces into "'tid", "k1" and "v1'";
                        // limit -1 keeps trailing empty pieces.
                        attrValueToArray = parserCommand.substring(index + 1, n2).split("' *, *'", -1);
                        for (int k = 0; k < attrValueToArray.length; ++k) {
                            // Trims spaces, then removes every single and double quote, including
                            // quotes inside an argument, so "'tid" becomes tid.
                            parameters.add(attrValueToArray[k].trim().replaceAll("'", "").replaceAll("\"", ""));
                        }
                        attrValueToArray = parameters.toArray(new String[0]);
                    }
                    else {
                        attrValueToArray = null;
                    }
                    object.args = attrValueToArray;
                    list.add(object);
                }
            }
        }
        return list;
    }

    /**
     * Does nothing unless there are exactly three arguments, the first equal to "tid" and the
     * other two non-empty; the second and third go to TidStore.save in that order.
     */
    public static void handleTidCommand(final CommandParser commandParser) {
        final String[] args = commandParser.args;
        if (args.length == 3 && TextUtils.equals((CharSequence)"tid", (CharSequence)args[0])) {
            final TidStore tidStore = TidStore.getInstance((Context)AppHolder.getInstance().appContext);
            if (!TextUtils.isEmpty((CharSequence)args[1]) && !TextUtils.isEmpty((CharSequence)args[2])) {
                tidStore.save(args[1], args[2]);
            }
        }
    }
}
