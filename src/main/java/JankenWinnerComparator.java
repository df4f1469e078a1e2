/*
 * Orders Janken players by win count, most wins first: compare returns -1 when the first player
 * has more wins, 1 when it has fewer, and 0 on a tie. For example, 5 wins against 3 gives -1.
 */
import java.util.Comparator;

public class JankenWinnerComparator implements Comparator {

    /**
     * 2人のプレイヤーの勝ち回数を比べ、多い方を先に並べる
     */
    public int compare(Object o1, Object o2) {
        int result = 0;

        Janken janken0 = (Janken) o1;
        Janken janken1 = (Janken) o2;

        if (janken0.countWin() < janken1.countWin()) {
            //1の勝ち数の方が多い場合は1
            result = 1;
        } else if (janken0.countWin() > janken1.countWin()) {

            //0の勝ち数の方が多い場合は-1
            result = -1;
        }
        return result;
    }
}
