/*
 * Plays one side of rock-paper-scissors from the console: it prompts, then reads lines from
 * standard input until one parses to GOO, PAA or TYOKI. After each round, resultSet passes the
 * outcome to the parent class and prints it with the opponent's hand, using two helpers that map
 * codes to display text and fall back to "unknown".
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * じゃんけんの実装 ユーザーの手入力に従う。
 */
public class JankenManual extends ProtoTypeJanken {

    // 先読みした手を失わないよう、読み手は1つだけ作る
    private BufferedReader br = new BufferedReader(new InputStreamReader(System.in));

    JankenManual(String name) {
        super(name);
    }

    public int janken() {
        int janken;
        try {
            System.out.println("じゃんけんの手を入力してください GOO:1 PAA:2 TYOKI:3");
            // Any invalid line only reprints the error message and reads again, e.g. "4" fails the
            // constant check and "a" throws NumberFormatException.
            while (true) {
                try {
                    String line = br.readLine();
                    // readLine returns null at end of input; turning that into an IOException
                    // sends it to the exit path below instead of retrying forever.
                    if (line == null) {
                        throw new IOException("入力が終わりました");
                    }
                    janken = Integer.parseInt(line);
                    if (janken == GOO || janken == PAA || janken == TYOKI) {
                        break;
                    }
                    System.out.println("正しい値を入力してください");
                } catch (NumberFormatException ignore) {
                    System.out.println("正しい値を入力してください");
                }
            }
        } catch (IOException e) {
            // A read failure or the end of input ends the whole program with status 1.
            System.err.println(e.getMessage());
            System.exit(1);
            return -1; // System.exit後には到達しないが、コンパイルのために必要
        }
        return janken;
    }

    public void resultSet(int aitenote, int jadge) {
        // The parent's handling of the result runs before the line is printed.
        super.resultSet(aitenote, jadge);
        System.out.println("you " + encodeJadge(jadge) + "\t相手:" + encodeJanken(aitenote));
    }

    private String encodeJanken(int janken) {
        String str;
        switch (janken) {
            case GOO:
                str = "グー";
                break;
            case PAA:
                str = "パー";
                break;
            case TYOKI:
                str = "チョキ";
                break;
            default:
                str = "unknown";
                break;

        }

        return str;
    }
    private String encodeJadge(int jadge) {
        String str;
        switch (jadge) {
            case WIN:
                str = "WIN";
                break;
            case LOSE:
                str = "LOSE";
                break;
            case DROW:
                str = "DROW";
                break;
            default:
                str = "unknown";
                break;

        }
        return str;
    }
}
