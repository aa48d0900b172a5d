/*
 * Extends Player with a question-display call and message-handler registration.
 */
package unnamed;

public interface QuestionCallback2 extends Player {

    void showQuestions(Allocator questions, boolean scheduleRebuffer, final boolean resetLayout);

    PlayerMessage addListener(PlayerMessage.MessageHandler messageHandler);
}
