/*
 * Plays rock-paper-scissors between Janken players and prints the standings. battle plays
 * battleCount rounds for two players, judges both hands with jadge, and reports the opponent's
 * hand and the result to each player through resultSet. startLeagueGame runs battle for every pair
 * in playerList, and showAll then prints the players by win count. Results stay inside the
 * players, so repeated games add to earlier counts.
 */
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JankenBattle {
    private List<Janken> playerList = new ArrayList<Janken>();
    private int battleCount = 0;

    /**
     *試合回数を設定
     */
    JankenBattle(Janken playerA, Janken playerB, int battleCount) {
        this.battleCount = battleCount;
        playerList.add(playerA);
        playerList.add(playerB);
        // This constructor plays its rounds at once, so the players already have results recorded
        // before any league game.
        battle(playerA, playerB);
    }
    /**
     *試合回数を設定
     */
    JankenBattle(int battleCount) {
        this.battleCount = battleCount;
    }

    JankenBattle(List<Janken> playerList, int battleCount) {
        this(battleCount);
        this.playerList = playerList;

    }
    /**
     *2人のプレイヤーを与えられて 戦いを始める
     */
    public int battle(Janken playerA, Janken playerB) {
        int jankenA;
        int jankenB;
        for (int i = 0; i < battleCount; i++) {
            jankenA = playerA.janken();
            jankenB = playerB.janken();
            // Each side is judged from its own view, so one player's WIN is the other's LOSE, and
            // a DROW matches a DROW.
            playerA.resultSet(jankenB, jadge(jankenA, jankenB));
            playerB.resultSet(jankenA, jadge(jankenB, jankenA));

        }
        return 1;
    }

    private int jadge(int jankenA, int jankenB) {
        // Starts from LOSE and changes to WIN only when A's hand beats B's; for example,
        // jadge(PAA, GOO) is WIN while jadge(GOO, PAA) stays LOSE.
        int jadge = Janken.LOSE;
        if (jankenA == jankenB) {
            jadge = Janken.DROW;
            return jadge;
        }
        switch (jankenA) {
            case Janken.GOO:
                if (jankenB == Janken.TYOKI) {
                    jadge = Janken.WIN;
                }
                break;
            case Janken.PAA:
                if (jankenB == Janken.GOO) {
                    jadge = Janken.WIN;
                }
                break;
            case Janken.TYOKI:
                if (jankenB == Janken.PAA) {
                    jadge = Janken.WIN;
                }
                break;
        }
        return jadge;
    }

    /**
     *勝ち回数の大きい順に全結果を表示する
     */
    public void showAll() {
        Object[] objs = playerList.toArray();
        Arrays.sort(objs, new JankenWinnerComparator());
        for (Object obj : objs) {
            Janken p = (Janken) obj;
            p.showInfo();
        }

    }

    /**
     * プレイヤーをリーグ戦方式で戦わせる
     */
    public void startLeagueGame() {
        for (int i = 0; i < playerList.size(); i++) {
            // Starting k at i + 1 plays each pair once and never pits a player against itself;
            // four players give six pairings.
            for (int k = i + 1; k < playerList.size(); k++) {
                battle(playerList.get(i), playerList.get(k));
            }
        }
    }

    /**
     * プレイヤーを１人追加
     */
    public void addPlayer(Janken player) {
        playerList.add(player);
    }

    /**
     * プレイヤーの一覧を返す
     */
    public List<Janken> getPlayerList() {
        return playerList;
    }

    public void setPlayerList(List<Janken> playerList) {
        this.playerList = playerList;
    }

    public int getBattleCount() {
        return battleCount;
    }

    public void setBattleCount(int battleCount) {
        this.battleCount = battleCount;
    }
}
