package app.tutorial;

import garlevia.GarleViaEntity;
import garlevia.GarleViaPictureTutorial;

import io.reactivex.functions.Consumer;

import java.util.Objects;

// kind 0 handles loaded tutorial data, any other kind handles the load error.
public final class StateConsumer implements Consumer {
    public final int kind;
    public final TutorialViewModel viewModel;
    @Override
    public final void accept(Object obj) {
        int i = kind;
        TutorialViewModel vm = viewModel;
        switch (i) {
            case 0:

                GarleViaEntity garleViaEntity = (GarleViaEntity) obj;
                // Only the success branch checks for a null viewModel. The error branch would fail
                // on setValue instead.
                Objects.requireNonNull(vm);
                // gridRows selects the category and gridColumns selects the tutorial inside it. An
                // index past either list's size makes get() throw.
                GarleViaPictureTutorial garleViaPictureTutorial = garleViaEntity.categories.get(vm.gridRows).pictureTutorials.get(vm.gridColumns);
                vm.pictureTutorial = garleViaPictureTutorial;
                // pageIndex selects which step picture is shown first.
                vm.stepState.setValue(garleViaPictureTutorial.pictures.get(vm.pageIndex));
                vm.pageLabel.setValue(vm.getProgressText());
                // Every successful load resets the last-page flag to false.
                vm.lastPageFlag.setValue(Boolean.FALSE);
                vm.subtitle.setValue(garleViaPictureTutorial.name.toString());
                break;
            default:
                Throwable throwable = (Throwable) obj;
                vm.errorLive.setValue(throwable);
        }
    }

    public StateConsumer(TutorialViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
