/*
 * Shared base for the players: it keeps each player's name and a per-round history in two parallel
 * lists, one for the opponent's hand and one for the result. resultSet appends one entry to each
 * list, and the win, lose and draw counts are recomputed by scanning the result list. Subclasses
 * supply janken, and the shown resultSet overrides call this version first so every round is still
 * recorded. resetCount empties both lists.
 */
import java.util.ArrayList;
import java.util.List;

/**
 * Jankenのプロトタイプ
 */
abstract class ProtoTypeJanken implements Janken {
    List<Integer> enemyJankenList = new ArrayList<Integer>();
    List<Integer> jadgeList = new ArrayList<Integer>();
    private String name = "please set your name";

    ProtoTypeJanken(String name) {
        this.name = name;
    }

    abstract public int janken();

    /**
     *戦いの結果をセット
     */
    public void resultSet(int aitenote, int jadge) {
        enemyJankenList.add(aitenote);
        jadgeList.add(jadge);

    }

    /**
     *戦った回数を返す
     */
    public int countBattle() {
        return jadgeList.size();

    }

    /**
     *負け回数を返す
     */
    public int countLose() {
        return count(LOSE);
    }

    /**
     *勝ち回数を返す
     */
    public int countWin() {
        return count(WIN);
    }
    /**
     *引き分け回数を返す
     */
    public int countDrow() {
        return count(DROW);
    }

    /**
     * Scans every recorded result in turn; for example, the results WIN, DROW, WIN give count(WIN)
     * = 2.
     */
    private int count(int jadge) {
        int count = 0;
        for (int i : jadgeList) {
            if (i == jadge) {
                count++;
            }
        }
        return count;
    }
    /**
     *名前と勝ち・負け・引き分け回数を表示
     */
    public void showInfo() {
        System.out.print(name + ":" + "\t");
        System.out.print("win:" + countWin());
        System.out.print("\tlose:" + countLose());
        System.out.println("\tdrow:" + countDrow());
    }

    /**
     *名前をかえす
     */
    public String getName() {
        return name;
    }
    /**
     *名前を設定
     */
    public void setName(String name) {
        this.name = name;
    }
    public void resetCount() {
        this.enemyJankenList.clear();
        this.jadgeList.clear();
    }
}
