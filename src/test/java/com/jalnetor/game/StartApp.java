/*
 * Asserts nothing: it launches the app and, once a second for four seconds, prints the screen's
 * class, the loading bar as a percentage and, for every Stage field the screen's class declares,
 * its visible labels and its named touchable actors as buttons.
 */
package com.jalnetor.game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.lang.reflect.Field;

import org.junit.Test;

/** The start: launches the app as a user does and prints what its screen shows as time goes by. */
public class StartApp extends AppDriver {
    @Test
    public void start() throws IllegalAccessException {
        launch();
        for (int second = 0; second <= 3; second++) {
            System.out.println("after " + second + " s: " + screen().getClass().getSimpleName());
            if (screen() instanceof LoadingScreen) {
                System.out.println("  loading bar " + Math.round(((LoadingScreen) screen()).progress * 100) + "%");
            }
            // getDeclaredFields sees only fields of the screen's own class, static ones included,
            // and setAccessible lets private stages be read.
            for (Field field : screen().getClass().getDeclaredFields()) {
                if (field.getType() == Stage.class) {
                    field.setAccessible(true);
                    StringBuilder shown = new StringBuilder();
                    describe(((Stage) field.get(screen())).getRoot(), shown);
                    System.out.print(shown);
                }
            }
            run(1000);
        }
    }

    static void describe(Group group, StringBuilder shown) {
        for (Actor actor : group.getChildren()) {
            // An invisible actor is skipped together with its children, since continue comes
            // before the recursion, so hidden menus print nothing.
            if (!actor.isVisible()) continue;
            if (actor instanceof Label) shown.append("  label \"").append(((Label) actor).getText()).append("\"\n");
            else if (actor.getName() != null && actor.getTouchable() == Touchable.enabled) shown.append("  button ").append(actor.getName()).append('\n');
            if (actor instanceof Group) describe((Group) actor, shown);
        }
    }
}
