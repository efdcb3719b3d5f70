package com.jalnetor.game;

public class BoardUpdater {
    /**
     * Right neighbours spread only while clearedRows is non-empty, and lower ones only while
     * clearedColumns is. Both need the first emitter's percent complete times 100 to reach
     * gridSize.
     */
    public static void updateNeighbors() {

        // Marks the right and lower neighbours of each unfinished tile as filled
        if (GameScreen2.tileSprites != null) {
            for (int i = 0; i < GameScreen2.tileSprites.length; i++) {
                for (int j = 0; j < GameScreen2.tileSprites[i].length; j++) {

                    // A complete tile empties both lists, so tiles after it in this row-major
                    // scan spread nothing.
                    if (GameScreen2.tileSprites[i][j].isComplete()) {
                        GameScreen2.clearedRows.clear();
                        GameScreen2.clearedColumns.clear();


                    }

                    if (GameScreen2.tileSprites[i][j] != null && !GameScreen2.tileSprites[i][j].isComplete()) {


                        if (GameScreen2.clearedRows.size() > 0  && (j + 1 < GameScreen2.tileSprites[i].length) &&
                                (!GameScreen2.tileFilled[i][j + 1]) &&
                                (GameScreen2.tileSprites[i][j].getEmitters().first().getPercentComplete() * 100>= GameScreen2.gridSize) &&
                                j + 1 < GameScreen2.tileSprites[i].length){

                            GameScreen2.tileSprites[i][j + 1].start();

                            // This flag stops a neighbour being marked twice. Right and lower
                            // neighbours come later in the scan, so a marked one is visited again
                            // in this same call.
                            GameScreen2.tileFilled[i][j + 1] = true;
                        }

                        if (GameScreen2.clearedColumns.size() > 0 && (i + 1 < GameScreen2.tileSprites.length) &&
                                (!GameScreen2.tileFilled[i + 1][j]) &&
                                (GameScreen2.tileSprites[i][j].getEmitters().first().getPercentComplete() * 100>= GameScreen2.gridSize) &&
                                i + 1 < GameScreen2.tileSprites.length){
                            GameScreen2.tileSprites[i + 1][j].start();
                            GameScreen2.tileFilled[i + 1][j] = true;
                        }
                    }
                }

            }


        }


    }


}
